/*
 * Builds the Dagger object graph for the app. The Builder takes or creates a NetworkModule, and
 * the component wraps that module's ApiService in a memoizing provider. Each inject call builds a
 * MainRepository and a MainViewModelFactory from that ApiService and stores the factory on the
 * given activity or fragment. The ApiService is made at most once per component, on first use,
 * while the repository and factory are new on every inject.
 */
package com.brilelor.research.dl;

import com.brilelor.research.activities.BaseActivity;
import com.brilelor.research.activities.BaseActivity_MembersInjector;
import com.brilelor.research.api.ApiService;
import com.brilelor.research.fragments.BaseFragment;
import com.brilelor.research.fragments.BaseFragment_MembersInjector;
import com.brilelor.research.repository.MainRepository;
import com.brilelor.research.viewmodels.MainViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApplicationComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Passing null throws a NullPointerException here, at once, rather than later at build time.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ApplicationComponent build() {
      // With no module supplied, a default NetworkModule is made, so create() and
      // builder().build() give the same graph.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new ApplicationComponentImpl(networkModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ApiService> providesApiServiceProvider;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private ApplicationComponentImpl(NetworkModule networkModule) {

      initialize(networkModule);

    }

    private MainRepository mainRepository() {
      return new MainRepository(providesApiServiceProvider.get());
    }

    /**
     * Nothing here is cached: each call makes a new repository and a new factory over the shared
     * ApiService.
     */
    private MainViewModelFactory mainViewModelFactory() {
      return new MainViewModelFactory(mainRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(NetworkModule networkModule) {
      // DoubleCheck caches the first ApiService, so every later get() on this component returns
      // the same instance; the module method runs lazily, not during construction.
      this.providesApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(networkModule));

    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);

    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);

    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      return instance;
    }
  }
}
