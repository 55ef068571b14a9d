/*
 * Two-case result type whose nested Success and Failure each have a private constructor and a
 * single shared INSTANCE, so a result can be tested with instanceof or by reference.
 */
package com.jalvivo.betterrunning.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {
  private Outcome() {
  }

	public static final class Success extends Outcome {
		public static final Success INSTANCE = new Success();

		private Success() {
			super(null);
		}
	}

	public static final class Failure extends Outcome {
		public static final Failure INSTANCE = new Failure();

		private Failure() {
			super(null);
		}
	}

  // Marker constructor used by the subclasses
  public Outcome(DefaultConstructorMarker marker) {
    this();
  }
}
