/*
 * Fills BaseActivity's mainViewModelFactory field. create wraps a Provider, and injectMembers asks
 * that provider for a factory each time an activity is injected and assigns it straight to the
 * field.
 */
package com.brilelor.research.activities;

import com.brilelor.research.viewmodels.MainViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever instance the
    // provider hands out at that moment.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  public static void injectMainViewModelFactory(BaseActivity instance,
      MainViewModelFactory mainViewModelFactory) {
    // A direct field write, so the field must be visible from this package and stays unset until
    // injection has run.
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
