/*
 * Names the two positions a slide can report, first and second.
 */
package com.jalvivo.betterrunning.presentation.custom.slider;

public enum SlidePosition {
   FIRST,
   SECOND
}
