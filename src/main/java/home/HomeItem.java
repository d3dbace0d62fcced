package home;

/** One row of the home list: its view type (1 section, 2 shortcut, 3 gallery) and title. */
public class HomeItem {
    public int viewType;
    public String title;
}
