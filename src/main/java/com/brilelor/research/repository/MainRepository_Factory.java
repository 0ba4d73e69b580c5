/*
 * Supplies MainRepository instances: get() pulls an ApiService from the given provider and passes
 * it to newInstance, which calls the constructor, while create only wraps the provider.
 */
package com.brilelor.research.repository;

import com.brilelor.research.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    // A new repository is built on each call, and any sharing comes only from the ApiService
    // provider.
    return newInstance(apiServiceProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  public static MainRepository newInstance(ApiService apiService) {
    return new MainRepository(apiService);
  }
}
