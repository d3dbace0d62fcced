// Stand-in for appcompat's MenuBuilder (menu.MenuBuilder, R8-renamed); callers only name the type.
package menu;

public class MenuBuilder {}
