/*
 * Names the three selectable purchase tiles, in the ordinal order PurchaseTilesView relies on.
 */
package com.obvibex.betterdesign.views.tile;

public enum PurchaseTileItem {
   FIRST,
   SECOND,
   THIRD;
}
