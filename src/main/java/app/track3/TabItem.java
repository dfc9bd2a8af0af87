/*
 * Empty abstract base under gb.b_2 for navigation items such as PickItem.
 */
package app.track3;

public abstract class TabItem extends gb.b_2 {
}
