/*
 * Adapts the module's ApiService method to Dagger's Factory interface; get() calls that method on
 * the held module each time, with no caching of its own.
 */
package com.brilelor.research.dl;

import com.brilelor.research.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvidesApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return providesApiService(module);
  }

  public static NetworkModule_ProvidesApiServiceFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesApiServiceFactory(module);
  }

  public static ApiService providesApiService(NetworkModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService());
  }
}
