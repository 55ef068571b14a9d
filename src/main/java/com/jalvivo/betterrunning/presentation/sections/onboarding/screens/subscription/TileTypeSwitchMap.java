package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription;

import com.obvibex.betterdesign.views.tile.TileType;

/**
 * Maps each TileType ordinal to a case number, so a switch on the enum does not depend on ordinal
 * order.
 */
public final class TileTypeSwitchMap {
   /**
    * Ordinals not set below stay 0, which matches no case.
    */
   public static final int[] $SwitchMap$com$obvibex$betterdesign$views$tile$TileType = new int[TileType.values().length];

   static {
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[TileType.FIRST.ordinal()] = 1;
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[TileType.SECOND.ordinal()] = 2;
      $SwitchMap$com$obvibex$betterdesign$views$tile$TileType[TileType.THIRD.ordinal()] = 3;
   }
}
