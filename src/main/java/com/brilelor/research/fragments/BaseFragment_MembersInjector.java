/*
 * Writes a MainViewModelFactory into a BaseFragment's field. It does this either through an
 * instance holding a provider or through the static helper that takes a ready factory, which is
 * the path the component uses.
 */
package com.brilelor.research.fragments;

import com.brilelor.research.viewmodels.MainViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on each call, so whether fragments share a factory depends on the
    // provider passed to create.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  public static void injectMainViewModelFactory(BaseFragment instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
