/*
 * Holds three public int arrays shared by all callers; their elements stay writable even though
 * the fields are final.
 */
package app.state;

public abstract class AttrIds {

    public static final int[] themeIds = {
            16842755,
            2130968581,
            2130969019,
            2130969020,
            2130969894
    };

    public static final int[] paletteIds = {2130969554};

    public static final int[] layoutIds = {2130969218};
}
