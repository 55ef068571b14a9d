/*
 * Holds the category, name and parameter map of one analytics event; subclasses pass all three to
 * the constructor and the final getters return them.
 */
package com.jalvivo.betterrunning.analytics2;

import java.util.Map;

public class AnalyticsEvent {
	/**
	 * Event category name
	 */
	private final String categoryName;

	/**
	 * Event name
	 */
	private final String eventName;

	/**
	 * Event parameters
	 */
	private final Map<String, String> params;

	public AnalyticsEvent(String categoryName, String eventName, Map<String, String> params) {
		this.categoryName = categoryName;
		this.eventName = eventName;
		this.params = params;
	}

	public final String getCategoryName() {
		return this.categoryName;
	}

	public final String getEventName() {
		return this.eventName;
	}

	/**
	 * Returns the same map object the constructor received, not a copy.
	 */
	public final Map<String, String> getParams() {
		return this.params;
	}
}
