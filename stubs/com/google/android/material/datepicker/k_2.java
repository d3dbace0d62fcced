// Stands in for material's MaterialCalendar (R8-renamed): its year list w and its day/year selector n, switched by j.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public RecyclerView w;
    /** 1 = day grid, 2 = year list. */
    public int n = 1;

    public void j(int selector) {
        n = selector;
    }
}
