/*
 * Supplies MainViewModelFactory instances by pulling a MainRepository from the given provider on
 * each get() and handing it to newInstance, which calls the constructor.
 */
package com.brilelor.research.viewmodels;

import com.brilelor.research.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModelFactory_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // When chained with MainRepository_Factory, each get() here builds a fresh repository too; for
    // example, two calls give two factories over two repositories.
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModelFactory_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModelFactory_Factory(repositoryProvider);
  }

  public static MainViewModelFactory newInstance(MainRepository repository) {
    return new MainViewModelFactory(repository);
  }
}
