/*
 * Phase kinds as singleton nested subclasses: Warmup, Cooldown and Main each expose one INSTANCE.
 * PhaseType defines no equals, so equality is identity, and the single instances keep comparisons
 * reliable.
 */
package com.jalvivo.betterrunning.model2;

public abstract  class PhaseType {

    private PhaseType() {
    }

    /**
     * Public entry that delegates to the private constructor; the marker argument is ignored.
     */
    public PhaseType(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

   public static final class Warmup extends PhaseType{
       public static final Warmup INSTANCE = new Warmup();
       private Warmup() {

       }

   }
   public static final class Cooldown extends PhaseType{
       public static final Cooldown INSTANCE = new Cooldown();

       private Cooldown() {

       }

   }

   public static final class Main extends PhaseType{
       public static final Main INSTANCE = new Main();

       private Main() {

       }

   }

}
