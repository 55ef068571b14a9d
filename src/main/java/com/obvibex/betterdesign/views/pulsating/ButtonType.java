/*
 * Two button shapes, each paired with the integer that the buttonType XML attribute uses to select
 * it.
 */
package com.obvibex.betterdesign.views.pulsating;

public enum ButtonType {
  ROUND(1),
  RECTANGLE(2);

  private final int xmlValue;

  private ButtonType(int xmlValue) {
    this.xmlValue = xmlValue;
  }

  public final int getXmlValue() {
    return xmlValue;
  }
}
