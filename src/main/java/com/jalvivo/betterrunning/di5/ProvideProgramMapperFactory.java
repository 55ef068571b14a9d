/*
 * Builds a ProgramMapper for Dagger from three dependencies: a WorkoutMapper, a TagMapper and a
 * ProgramSorter, each pulled from its own provider on every get call. The static proxy passes them
 * to RepositoryModule.provideProgramMapper, which with the shown module builds a new
 * ProgramMapperImpl, and then rejects a null result.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.ProgramMapper;
import com.jalvivo.betterrunning.mapper.ProgramSorter;
import com.jalvivo.betterrunning.mapper.TagMapper;
import com.jalvivo.betterrunning.mapper.WorkoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProgramMapperFactory implements Factory<ProgramMapper> {
  private final RepositoryModule module;

  private final Provider<WorkoutMapper> workoutsMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<ProgramSorter> programsSorterProvider;

  /**
   * Providers are stored unresolved, so no dependency is built until get runs.
   */
  public ProvideProgramMapperFactory(RepositoryModule module,
      Provider<WorkoutMapper> workoutsMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<ProgramSorter> programsSorterProvider) {
    this.module = module;
    this.workoutsMapperProvider = workoutsMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.programsSorterProvider = programsSorterProvider;
  }

  @Override
  public ProgramMapper get() {
    // Arguments are evaluated left to right, so the workout mapper is resolved first, then the tag
    // mapper, then the sorter; if any provider throws, the later ones are not called.
    return proxyProvideProgramMapper(module, workoutsMapperProvider.get(), tagMapperProvider.get(), programsSorterProvider.get());
  }

  public static ProvideProgramMapperFactory create(RepositoryModule module,
      Provider<WorkoutMapper> workoutsMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<ProgramSorter> programsSorterProvider) {
    return new ProvideProgramMapperFactory(module, workoutsMapperProvider, tagMapperProvider, programsSorterProvider);
  }

  public static ProgramMapper proxyProvideProgramMapper(RepositoryModule instance,
      WorkoutMapper workoutsMapper, TagMapper tagsMapper, ProgramSorter programsSorter) {
    // Parameter order here must match provideProgramMapper: workout mapper, tag mapper, sorter.
    ProgramMapper provideProgramMapper = instance.provideProgramMapper(workoutsMapper, tagsMapper, programsSorter);
    return Preconditions.checkNotNull(provideProgramMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
