/*
 * Dagger factory that returns the ErrorTypeMapper from MainModule.provideErrorTypeMapper, which
 * creates a DefaultErrorTypeMapper. It takes no dependencies and creates a new mapper on each
 * get().
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorTypeMapperFactory implements Factory<ErrorTypeMapper> {
	private final MainModule module;

	public ErrorTypeMapperFactory(MainModule module) {
		this.module = module;
	}

	public static ErrorTypeMapperFactory create(MainModule module) {
		return new ErrorTypeMapperFactory(module);
	}

	public static ErrorTypeMapper provideErrorTypeMapper(MainModule instance) {
		// Fails with a NullPointerException if the module ever yields null.
		return Preconditions.checkNotNull(instance.provideErrorTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ErrorTypeMapper get() {
		return provideErrorTypeMapper(module);
	}
}
