// Stands in for material's MaterialCalendar (R8-renamed; the served class keeps these private): its year list
// yearSelector and its day/year selector calendarSelector, switched by setSelector.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialCalendarSelector {
    public RecyclerView yearSelector;
    /** 1 = day grid, 2 = year list. */
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
