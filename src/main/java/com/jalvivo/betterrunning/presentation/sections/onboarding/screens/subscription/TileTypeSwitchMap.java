package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription;

import com.obvibex.betterdesign.views.tile.PurchaseTileItem;

/**
 * Maps each PurchaseTileItem ordinal to a case number, so a switch on the enum does not depend on ordinal
 * order.
 */
public final class TileTypeSwitchMap {
   /**
    * Ordinals not set below stay 0, which matches no case.
    */
   public static final int[] $SwitchMap$com$obvibex$betterdesign$views$tile$TileType = new int[PurchaseTileItem.values().length];

   static {
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[PurchaseTileItem.FIRST.ordinal()] = 1;
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[PurchaseTileItem.SECOND.ordinal()] = 2;
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[PurchaseTileItem.THIRD.ordinal()] = 3;
   }
}
