/*
 * Wires the app's object graph for Hilt. A singleton component lazily builds and caches shared
 * objects, such as the license repository, the content resolver, the HTTP client and two separate
 * calls handlers. It also hands out child components for the activity-retained, activity,
 * fragment, view, service and view model scopes. Each child builder takes the Android object it
 * needs, rejects null, and builds an impl that keeps references to its parents, so every binding
 * resolves upward to SingletonCImpl. Objects come from SwitchingProvider classes whose integer id
 * selects a case in a switch. Singleton providers are wrapped in DoubleCheck so each object is
 * made once, while view model providers are not wrapped and return a new instance on every get.
 */
package cz.belsator.caller;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import cz.belsator.caller.core_contacts.data.ContactsRepositoryImpl;
import cz.belsator.caller.core_contacts.di.HiltModule_ProvideContactRepositoryFactory;
import cz.belsator.caller.core_contacts.di.HiltModule_ProvideContentProviderFactory;
import cz.belsator.caller.core_contacts.di.HiltModule_ProvideContextFactory;
import cz.belsator.caller.core_contacts.domain.repository.ContactsRepository;
import cz.belsator.caller.core_license.data.AuthApiService;
import cz.belsator.caller.core_license.data.MasterApiService;
import cz.belsator.caller.core_license.data.mapper.LicenseDtoMapper;
import cz.belsator.caller.core_license.data.storage.LicenseStorage;
import cz.belsator.caller.core_license.di.HiltModule;
import cz.belsator.caller.core_license.di.HiltModule_ProvideAuthApiServiceFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideAuthRepositoryFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideGetLicenseUseCaseFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideLicenceDtoMapperFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideLicenseLookupUseCaseFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideLicenseRepositoryFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideLicenseStorageFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideLoginUseCaseFactory;
import cz.belsator.caller.core_license.di.HiltModule_ProvideMasterApiServiceFactory;
import cz.belsator.caller.core_license.domain.repository.AuthRepository;
import cz.belsator.caller.core_license.domain.repository.LicenseRepository;
import cz.belsator.caller.core_license.domain.usecase.GetLicenseUseCase;
import cz.belsator.caller.core_license.domain.usecase.LicenseLookupUseCase;
import cz.belsator.caller.core_license.domain.usecase.LoginUseCase;
import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.di.MainModule;
import cz.belsator.caller.di.MainModule_ProvideCallsHandlerFactory;
import cz.belsator.caller.di.NetworkModule;
import cz.belsator.caller.di.NetworkModule_ProvideApiMasterUrlFactory;
import cz.belsator.caller.di.NetworkModule_ProvideGastroAuthKeyFactory;
import cz.belsator.caller.di.NetworkModule_ProvideHttpClientFactory;
import cz.belsator.caller.di.NetworkModule_ProvideMasterAuthKeyFactory;
import cz.belsator.caller.feature_call.di.HiltModule_ProvideCallsHandlerFactory;
import cz.belsator.caller.feature_call.service.CallService;
import cz.belsator.caller.feature_call.service.CallService_MembersInjector;
import cz.belsator.caller.feature_call.service.CallsHandler;
import cz.belsator.caller.feature_call.ui.CallActivity;
import cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel;
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel;
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel_HiltModules$KeyModule;
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel;
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel_HiltModules$KeyModule;
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.CallManagerViewModel;
import cz.belsator.caller.viewmodel.CallManagerViewModel_HiltModules$KeyModule;
import cz.belsator.caller.viewmodel.CallManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.CallManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.CallViewModel_HiltModules;
import cz.belsator.caller.viewmodel.CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.CallViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.ContactViewModel;
import cz.belsator.caller.viewmodel.ContactViewModel_HiltModules;
import cz.belsator.caller.viewmodel.ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.ContactsViewModel;
import cz.belsator.caller.viewmodel.ContactsViewModel_HiltModules;
import cz.belsator.caller.viewmodel.ContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.ContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.DialViewModel;
import cz.belsator.caller.viewmodel.DialViewModel_HiltModules;
import cz.belsator.caller.viewmodel.DialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.DialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.LastCallsViewModel;
import cz.belsator.caller.viewmodel.LastCallsViewModel_HiltModules$KeyModule;
import cz.belsator.caller.viewmodel.LastCallsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.LastCallsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.MainViewModel;
import cz.belsator.caller.viewmodel.MainViewModel_HiltModules;
import cz.belsator.caller.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.belsator.caller.viewmodel.SearchViewModel;
import cz.belsator.caller.viewmodel.SearchViewModel_HiltModules;
import cz.belsator.caller.viewmodel.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.belsator.caller.viewmodel.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Entry point of the graph: callers obtain the singleton component only through builder(), and
 * every other component is reached from the one it returns.
 */
@SuppressWarnings(value = {"unchecked", "rawtypes", "DoubleBraceInitialization", "CheckReturnValue", "SelfEquals"
})
public abstract class DaggerApp_HiltComponents_SingletonC {


    // Returns a fresh Builder on each call, so two calls produce two independent graphs, each with
    // its own cached singletons.
    public static Builder builder() {
        return new Builder();
    }


    // Collects the modules the singleton component is built from. Only the application context
    // module has a setter; the other module fields are public and, if left null, build() fills
    // them with default instances.
    public static final class Builder {
        /**
         * The only required input; build() fails if it is still null, because both the Context and
         * the ContentResolver bindings are derived from it.
         */
        public ApplicationContextModule applicationContextModule;


        /**
         * Holds the core_contacts module, which SingletonCImpl stores as hiltModule2; the
         * numbering of these fields differs between the two classes.
         */
        public cz.belsator.caller.core_contacts.di.HiltModule hiltModule;


        /**
         * Holds the core_license module, which SingletonCImpl stores under the name hiltModule.
         * The argument order in build() keeps the two modules matched despite the swapped names.
         */
        public HiltModule hiltModule2;


        /**
         * Holds the feature_call module, which supplies the CallsHandler used by CallService and
         * by the feature_call CallViewModel.
         */
        public cz.belsator.caller.feature_call.di.HiltModule hiltModule3;


        public MainModule mainModule;


        public NetworkModule networkModule;


        /**
         * Rejects null right here with a NullPointerException, so the failure points at the caller
         * and not at build().
         */
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule){
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);




            return this;
        }


        /**
         * Validates the required module, creates defaults for any module left unset, and
         * constructs the singleton component. No objects are created yet, since every binding is
         * lazy.
         */
        public App_HiltComponents.SingletonC build() {
            // Throws IllegalStateException if applicationContextModule() was never called; the
            // remaining modules have no-argument constructors and can be defaulted.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Null means the field was not set, so a default is made; a module assigned beforehand
            // is kept and used as is.
            if (hiltModule == null) {
                this.hiltModule = new cz.belsator.caller.core_contacts.di.HiltModule();
            }
            if (hiltModule2 == null) {
                this.hiltModule2 = new HiltModule();
            }
            if (hiltModule3 == null) {
                this.hiltModule3 = new cz.belsator.caller.feature_call.di.HiltModule();
            }
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Order matters: the constructor expects contacts, license, call, main, then network,
            // which is why hiltModule (contacts) comes before hiltModule2 (license).
            return new SingletonCImpl(applicationContextModule, hiltModule, hiltModule2, hiltModule3, mainModule, networkModule);
        }
    }


    // Builds one activity component per Activity, tied to the retained component it came from, so
    // view models requested by that activity live in the retained scope.
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        /**
         * Stays null until activity() is called; build() refuses to proceed while it is unset.
         */
        public Activity activity;


        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }


        /**
         * Null is rejected immediately; calling it again replaces the earlier activity.
         */
        @Override
        public ActivityCBuilder activity(Activity activity){


            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }


        /**
         * Requires activity() to have been called first; otherwise checkBuilderRequirement throws
         * IllegalStateException.
         */
        @Override
        public App_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }


    // Activity-scoped component. It holds no bindings of its own and serves as the source of view
    // model factories and of fragment and view builders for its activity.
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        /**
         * Self reference handed to child builders, so fragment and view components can reach this
         * activity component.
         */
        public final ActivityCImpl activityCImpl = this;


        /**
         * Keeps only the parent components; the activity itself is needed only to satisfy the
         * builder.
         */
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                    Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }


        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }


        @Override
        public void injectCallActivity(CallActivity callActivity) {
        }


        /**
         * Pairs the set of known view model keys with a new ViewModelCBuilder. When a view model
         * is requested, the library builds a ViewModelCImpl through that builder and looks up the
         * provider under the matching key.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(){


            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))                ;
        }


        /**
         * Each call returns a new builder; the caller must supply both a SavedStateHandle and a
         * ViewModelLifecycle before build().
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }


        /**
         * Lists the eleven view model classes that may be created through injection, keyed by
         * class-name strings so the classes need not be loaded until looked up. The two
         * CallViewModel classes, in feature_call.ui.viewmodel and in viewmodel, get separate
         * entries. Adding a view model requires an entry here and a matching one in
         * ViewModelCImpl.getHiltViewModelMap.
         */
        @Override
        public Map getViewModelKeys() {
            return LazyClassKeyMap.<Object>of(MapBuilder.<String, Object>newMapBuilder(11).put(CallManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CallManagerViewModel_HiltModules$KeyModule.provide()).put(cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel_HiltModules$KeyModule.provide()).put(CallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CallViewModel_HiltModules.KeyModule.provide()).put(ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactViewModel_HiltModules.KeyModule.provide()).put(ContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactsViewModel_HiltModules.KeyModule.provide()).put(DialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DialViewModel_HiltModules.KeyModule.provide()).put(LastCallsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LastCallsViewModel_HiltModules$KeyModule.provide()).put(LicenseLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LicenseLookupViewModel_HiltModules$KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules$KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).build())                ;
        }


        /**
         * Fragments built from this component share its parents, so they resolve the same
         * singletons and the same retained scope as the activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }


        /**
         * Builds components for views attached directly to the activity, not hosted in a fragment.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }


    // Builds one fragment component per Fragment, carrying the singleton, retained and activity
    // components so the fragment can resolve bindings from any of them.
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public Fragment fragment;


        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                       ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }


        @Override
        public FragmentCBuilder fragment(Fragment fragment){


            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }


        /**
         * Throws IllegalStateException if fragment() was not called; null was already rejected by
         * the setter.
         */
        @Override
        public App_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }


    // Fragment-scoped component. Apart from building view components, it forwards every request to
    // its activity component.
    public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public final FragmentCImpl fragmentCImpl = this;


        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                    ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }


        /**
         * Reuses the activity's factory, so a fragment sees the same eleven view model keys and
         * builds its view models against the same retained component as its activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(){


            return activityCImpl.getHiltInternalFactoryFactory();
        }


        /**
         * Builds components for views that live inside this fragment, keeping the fragment link
         * that ViewCBuilder lacks.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }


    // Builds a component for a View hosted in a fragment; the view is required and must be
    // non-null.
    public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public final FragmentCImpl fragmentCImpl;


        public View view;


        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                               ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }


        @Override
        public ViewWithFragmentCBuilder view(View view){


            this.view = Preconditions.checkNotNull(view);
            return this;
        }


        /**
         * Fails with IllegalStateException if view() was never called.
         */
        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }


    // Component for a fragment-hosted view. It only keeps references to its four parent components
    // and exposes no bindings of its own.
    public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public final FragmentCImpl fragmentCImpl;


        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;


        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                            ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }


    // Builds a component for a View attached to an activity without a fragment; the view is
    // required.
    public static final class ViewCBuilder implements ViewComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public View view;


        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                   ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }


        @Override
        public ViewCBuilder view(View view){


            this.view = Preconditions.checkNotNull(view);
            return this;
        }


        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }


    // Component for an activity-hosted view. Like the fragment variant, it only holds its parent
    // references.
    public static final class ViewCImpl extends App_HiltComponents.ViewC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public final ActivityCImpl activityCImpl;


        public final ViewCImpl viewCImpl = this;


        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }


    // Collects the two inputs every view model component needs. The same builder type is used both
    // by the factory from getHiltInternalFactoryFactory and by getViewModelComponentBuilder.
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        public SavedStateHandle savedStateHandle;


        public ViewModelLifecycle viewModelLifecycle;


        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }


        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle){


            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }


        @Override
        public ViewModelCBuilder viewModelLifecycle(
                ViewModelLifecycle viewModelLifecycle){
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }


        /**
         * Both inputs must have been set, or checkBuilderRequirement throws IllegalStateException;
         * the handle is checked first.
         */
        @Override
        public App_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }


    // One instance per view model being created. It holds that view model's SavedStateHandle and
    // one provider per injectable view model class, and the library picks the provider by
    // class-name key.
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl;


        /**
         * Read by SwitchingProvider cases 1, 2 and 3, so those view models receive the handle
         * belonging to this component.
         */
        public final SavedStateHandle savedStateHandle;


        public final ViewModelCImpl viewModelCImpl = this;


        /**
         * These providers are not wrapped in DoubleCheck, so each get() constructs a new view
         * model; the library, not this component, keeps the instance alive.
         */
        public Provider<CallManagerViewModel> callManagerViewModelProvider;


        public Provider<cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel> callViewModelProvider;


        /**
         * Same simple name as callViewModelProvider but a different class, built from different
         * calls handler and contacts repository bindings; see cases 1 and 2.
         */
        public Provider<cz.belsator.caller.viewmodel.CallViewModel> callViewModelProvider2;


        public Provider<ContactViewModel> contactViewModelProvider;


        public Provider<ContactsViewModel> contactsViewModelProvider;


        public Provider<DialViewModel> dialViewModelProvider;


        public Provider<LastCallsViewModel> lastCallsViewModelProvider;


        public Provider<LicenseLookupViewModel> licenseLookupViewModelProvider;


        public Provider<LoginViewModel> loginViewModelProvider;


        public Provider<MainViewModel> mainViewModelProvider;


        public Provider<SearchViewModel> searchViewModelProvider;


        /**
         * Stores the handle before initialize() so the providers can read it later through
         * viewModelCImpl; the lifecycle is passed on but not kept in a field.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                     SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;


            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }


        /**
         * Assigns one SwitchingProvider per view model, each with the id of its switch case in
         * get(). For example, id 8 yields LoginViewModel. Changing an id here without changing the
         * case returns the wrong type.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                final ViewModelLifecycle viewModelLifecycleParam) {
            this.callManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.callViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.callViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.dialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.lastCallsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.licenseLookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);


        }


        /**
         * Maps the same eleven key names used in getViewModelKeys to their providers. The library
         * looks up the requested class name here and calls get() on the provider. A key missing
         * from either map means that view model cannot be injected.
         */
        @Override
        public Map getHiltViewModelMap() {
            return LazyClassKeyMap.<Provider>of(MapBuilder.<String, Provider>newMapBuilder(11).put(CallManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) callManagerViewModelProvider)).put(cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) callViewModelProvider)).put(CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) callViewModelProvider2)).put(ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contactViewModelProvider)).put(ContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contactsViewModelProvider)).put(DialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dialViewModelProvider)).put(LastCallsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) lastCallsViewModelProvider)).put(LicenseLookupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) licenseLookupViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).build())                ;
        }


        /**
         * Empty because no view model here uses assisted injection; every one is built only from
         * graph bindings and the handle.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }


        /**
         * One class serves all eleven view model providers: the id picked at construction decides,
         * in get(), which view model is built and which singleton bindings it receives.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;


            public final ActivityRetainedCImpl activityRetainedCImpl;


            public final ViewModelCImpl viewModelCImpl;


            /**
             * Fixed per provider; must be one of 0 to 10, matching a case below.
             */
            public final int id;


            public SwitchingProvider(SingletonCImpl singletonCImpl,
                                            ActivityRetainedCImpl activityRetainedCImpl,
                                            ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }


            /**
             * Builds a new view model each time it is called. Its dependencies come from the
             * singleton component, which creates each one on first use and returns the cached
             * instance afterwards.
             */
            @Override
            @SuppressWarnings(value = {"unchecked"})
            public T get(){
                switch (id) {
                    case 0:

                        // getLicenseUseCase() is not cached, so each CallManagerViewModel gets a
                        // fresh use case over the shared LicenseRepository.
                        return (T) new CallManagerViewModel(singletonCImpl.getLicenseUseCase());


                    case 1:

                        // The feature_call view model receives the feature_call CallsHandler and
                        // the core_contacts ContactsRepository, the same handler instance that
                        // injectCallService3 gives to CallService.
                        return (T) new cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCallsHandlerProvider.get(), singletonCImpl.provideContactRepositoryProvider.get());


                    case 2:

                        // The older CallViewModel receives the MainModule calls handler (provider
                        // id 9) and the data.ContactsRepository (id 10), not the instances used by
                        // case 1.
                        return (T) new cz.belsator.caller.viewmodel.CallViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCallsHandlerProvider2.get(), singletonCImpl.contactsRepositoryProvider.get());


                    case 3:

                        // Shares the data-layer contacts and calls repositories, both built on the
                        // single ContentResolver.
                        return (T) new ContactViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.contactsRepositoryProvider.get(), singletonCImpl.callsRepositoryProvider.get());


                    case 4:

                        return (T) new ContactsViewModel(singletonCImpl.contactsRepositoryProvider.get());


                    case 5:

                        return (T) new DialViewModel(singletonCImpl.contactsRepositoryProvider.get(), singletonCImpl.callsRepositoryProvider.get());


                    case 6:

                        return (T) new LastCallsViewModel(singletonCImpl.callsRepositoryProvider.get());


                    case 7:

                        // Wraps the shared LicenseRepository in a new LicenseLookupUseCase on each
                        // construction.
                        return (T) new LicenseLookupViewModel(singletonCImpl.licenseLookupUseCase());


                    case 8:

                        // loginUseCase() resolves AuthRepository; on first use this builds an auth
                        // API service, which needs the LicenseRepository and the second auth key.
                        return (T) new LoginViewModel(singletonCImpl.loginUseCase());


                    case 9:

                        // Has no dependencies, yet still goes through the map so the library's
                        // injected factory can create it.
                        return (T) new MainViewModel();


                    case 10:

                        return (T) new SearchViewModel(singletonCImpl.contactsRepositoryProvider.get());


                    default:
                        // Reached only if a provider was built with an id outside 0 to 10.
                        throw new AssertionError(id);
                }
            }
        }
    }


    // Builds the component that outlives configuration changes. A SavedStateHandleHolder must be
    // supplied and must be non-null.
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public SavedStateHandleHolder savedStateHandleHolder;


        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }


        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder){


            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }


        /**
         * Throws IllegalStateException if savedStateHandleHolder() was not called.
         */
        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }


    // Retained scope shared by an activity's components and the view models they build; it owns a
    // single ActivityRetainedLifecycle.
    public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        public final SingletonCImpl singletonCImpl;


        public final ActivityRetainedCImpl activityRetainedCImpl = this;


        /**
         * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same object for
         * the life of this component.
         */
        public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;


        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                                            SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;


            initialize(savedStateHandleHolderParam);

        }


        @SuppressWarnings(value = {"unchecked", "rawtypes"})
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // The provider is assigned in the constructor, before any caller can ask for the
            // lifecycle, so get() never sees a null field.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));        }


        /**
         * Each activity instance gets its own activity component, all sharing this retained
         * component.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }


        /**
         * The first call creates the lifecycle; later calls return that same instance.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }


        /**
         * Retained-scope provider; id 0 is its only valid value.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;


            public final ActivityRetainedCImpl activityRetainedCImpl;


            public final int id;


            public SwitchingProvider(SingletonCImpl singletonCImpl,
                                            ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }


            @Override
            @SuppressWarnings(value = {"unchecked"})
            public T get(){
                switch (id) {
                    case 0:

                        // Delegates to the library's lifecycle factory; caching happens in the
                        // DoubleCheck around this provider.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }


    // Builds a component for an Android Service; the service must be set and non-null.
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final SingletonCImpl singletonCImpl;


        public Service service;


        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }


        @Override
        public ServiceCBuilder service(Service service){


            this.service = Preconditions.checkNotNull(service);
            return this;
        }


        @Override
        public App_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }


    // Service-scoped component whose only job here is filling CallService's injected fields.
    public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        public final SingletonCImpl singletonCImpl;


        public final ServiceCImpl serviceCImpl = this;


        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }


        /**
         * Delegates to injectCallService3, which performs the field assignments one by one.
         */
        @Override
        public void injectCallService(CallService callService) {
            injectCallService3(callService);
        }


        /**
         * Sets four fields on the given service and returns the same instance. Three values are
         * singletons; the contacts repository is new per call. The license repository and HTTP
         * client may be built on this first request, reaching storage, the network module keys and
         * the context.
         */
        public final CallService injectCallService3(CallService instance) {
            // contactsRepositoryImpl() is not cached, so every injected CallService gets its own
            // repository over the shared ContentResolver.
            CallService_MembersInjector.injectContactsRepository(instance, contactsRepositoryImpl());
            CallService_MembersInjector.injectLicenceRepository(instance, singletonCImpl.provideLicenseRepositoryProvider.get());
            CallService_MembersInjector.injectHttpClient(instance, singletonCImpl.provideHttpClientProvider.get());
            // Same feature_call handler instance given to the feature_call CallViewModel, so the
            // service and that view model see shared handler state.
            CallService_MembersInjector.injectCallsHandler(instance, singletonCImpl.provideCallsHandlerProvider.get());
            return instance;
        }


        /**
         * Builds a new repository on each call; only the ContentResolver underneath is shared.
         */
        public ContactsRepositoryImpl contactsRepositoryImpl() {
            return new ContactsRepositoryImpl(singletonCImpl.provideContentProvider.get());
        }
    }


    // Root component that owns all modules and every cached singleton binding. Other components
    // reach these bindings through their singletonCImpl reference.
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        public final ApplicationContextModule applicationContextModule;


        /**
         * Module fields here are named differently from Builder: hiltModule3 is feature_call,
         * hiltModule2 is core_contacts and hiltModule is core_license.
         */
        public final cz.belsator.caller.feature_call.di.HiltModule hiltModule3;


        public final cz.belsator.caller.core_contacts.di.HiltModule hiltModule2;


        public final HiltModule hiltModule;


        public final MainModule mainModule;


        public final NetworkModule networkModule;


        public final SingletonCImpl singletonCImpl = this;


        /**
         * Every provider below is wrapped in DoubleCheck: the object is created on the first get()
         * and returned again afterwards, even when the first calls come from several threads.
         */
        public Provider<Context> provideContextProvider;


        public Provider<LicenseStorage> provideLicenseStorageProvider;


        public Provider<String> provideApiMasterUrlProvider;


        public Provider<String> provideMasterAuthKeyProvider;


        public Provider<LicenseDtoMapper> provideLicenceDtoMapperProvider;


        public Provider<LicenseRepository> provideLicenseRepositoryProvider;


        public Provider<CallsHandler> provideCallsHandlerProvider;


        public Provider<ContentResolver> provideContentProvider;


        public Provider<ContactsRepository> provideContactRepositoryProvider;


        public Provider<cz.belsator.caller.service.CallsHandler> provideCallsHandlerProvider2;


        public Provider<cz.belsator.caller.data.ContactsRepository> contactsRepositoryProvider;


        public Provider<CallsRepository> callsRepositoryProvider;


        public Provider<String> provideGastroAuthKeyProvider;


        public Provider<AuthRepository> provideAuthRepositoryProvider;


        public Provider<OkHttpClient> provideHttpClientProvider;


        /**
         * Parameters are named by module, so the swapped hiltModule and hiltModule2 field names
         * stay matched to the right modules.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                                     cz.belsator.caller.core_contacts.di.HiltModule contactsHiltModuleParam,
                                     HiltModule hiltModuleParam,
                                     cz.belsator.caller.feature_call.di.HiltModule callHiltModuleParam,
                                     MainModule mainModuleParam, NetworkModule networkModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.hiltModule = hiltModuleParam;
            this.hiltModule2 = contactsHiltModuleParam;
            this.networkModule = networkModuleParam;
            this.hiltModule3 = callHiltModuleParam;
            this.mainModule = mainModuleParam;
            // Runs after all module fields are assigned, because the providers read those fields
            // when get() is first called.
            initialize(applicationContextModuleParam, contactsHiltModuleParam, hiltModuleParam, callHiltModuleParam, mainModuleParam, networkModuleParam);

        }


        /**
         * Only wraps providers and creates nothing yet. Each SwitchingProvider reads the other
         * provider fields through singletonCImpl at get() time, so assignment order here does not
         * have to follow the dependency order. For example, the license repository (id 0) is
         * assigned after its storage (id 1) even though it needs it.
         */
        @SuppressWarnings(value = {"unchecked", "rawtypes"})
        public final void initialize(final ApplicationContextModule applicationContextModuleParam,
                final cz.belsator.caller.core_contacts.di.HiltModule contactsHiltModuleParam,
                final HiltModule hiltModuleParam,
                final cz.belsator.caller.feature_call.di.HiltModule callHiltModuleParam,
                final MainModule mainModuleParam, final NetworkModule networkModuleParam) {
            // The id values are not in field order; each id must match its case in
            // SwitchingProvider.get().
            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));
            this.provideLicenseStorageProvider = DoubleCheck.provider(new SwitchingProvider<LicenseStorage>(singletonCImpl, 1));
            this.provideApiMasterUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
            this.provideMasterAuthKeyProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 4));
            this.provideLicenceDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<LicenseDtoMapper>(singletonCImpl, 5));
            // The first get() resolves the storage (id 1, which pulls the context, id 2), a new
            // master API service (ids 3 and 4) and the DTO mapper (id 5), then caches the
            // repository.
            this.provideLicenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicenseRepository>(singletonCImpl, 0));
            this.provideCallsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CallsHandler>(singletonCImpl, 6));
            this.provideContentProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 8));
            this.provideContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactsRepository>(singletonCImpl, 7));
            this.provideCallsHandlerProvider2 = DoubleCheck.provider(new SwitchingProvider<cz.belsator.caller.service.CallsHandler>(singletonCImpl, 9));
            this.contactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<cz.belsator.caller.data.ContactsRepository>(singletonCImpl, 10));
            this.callsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CallsRepository>(singletonCImpl, 11));
            this.provideGastroAuthKeyProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 13));
            this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 12));
            this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
        }


        /**
         * App itself receives no injected fields.
         */
        @Override
        public void injectApp(App app) {
        }


        /**
         * Gives the receiver the singleton data.ContactsRepository, the same instance the
         * contacts, dial and search view models use.
         */
        @Override
        public void injectMissedCallNotificationReceiver(MissedCallNotificationReceiver missedCallNotificationReceiver) {
            MissedCallNotificationReceiver_MembersInjector.injectContactsRepository(missedCallNotificationReceiver, contactsRepositoryProvider.get());
        }


        /**
         * Empty: no value is bound for this Hilt option, so the library applies its default.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }


        /**
         * Each call starts a new retained component; every one shares this singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }


        /**
         * Each service gets its own component, but all share the singletons held here.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }


        /**
         * Not cached: each call asks the license module for a new service built from the cached
         * master URL and master key strings.
         */
        public MasterApiService masterApiService() {
            return HiltModule_ProvideMasterApiServiceFactory.provideMasterApiService(hiltModule, provideApiMasterUrlProvider.get(), provideMasterAuthKeyProvider.get());
        }


        /**
         * A new use case per call over the one cached LicenseRepository; only CallManagerViewModel
         * asks for it here.
         */
        public GetLicenseUseCase getLicenseUseCase() {
            return HiltModule_ProvideGetLicenseUseCaseFactory.provideGetLicenseUseCase(hiltModule, provideLicenseRepositoryProvider.get());
        }


        /**
         * Same pattern as getLicenseUseCase: fresh use case, shared repository.
         */
        public LicenseLookupUseCase licenseLookupUseCase() {
            return HiltModule_ProvideLicenseLookupUseCaseFactory.provideLicenseLookupUseCase(hiltModule, provideLicenseRepositoryProvider.get());
        }


        /**
         * Built from the cached LicenseRepository and the second auth key string; it is called
         * when AuthRepository (id 12) is first requested.
         */
        public AuthApiService authApiService() {
            return HiltModule_ProvideAuthApiServiceFactory.provideAuthApiService(hiltModule, provideLicenseRepositoryProvider.get(), provideGastroAuthKeyProvider.get());
        }


        /**
         * AuthRepository is cached, so all login use cases share one repository, while the use
         * case itself is new per call.
         */
        public LoginUseCase loginUseCase() {
            return HiltModule_ProvideLoginUseCaseFactory.provideLoginUseCase(hiltModule, provideAuthRepositoryProvider.get());
        }


        /**
         * Single provider class for the fifteen singleton bindings; the id fixed at construction
         * selects the recipe in get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;


            public final int id;


            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }


            /**
             * Builds one binding by id, pulling dependencies through the cached providers or the
             * uncached helper methods. Each result is cached by the DoubleCheck that wraps this
             * provider, not here.
             */
            @Override
            @SuppressWarnings(value = {"unchecked"})
            public T get(){
                switch (id) {
                    case 0:

                        // masterApiService() is called without caching, but because this provider
                        // is wrapped in DoubleCheck, one service ends up inside the single
                        // repository.
                        return (T) HiltModule_ProvideLicenseRepositoryFactory.provideLicenseRepository(singletonCImpl.hiltModule, singletonCImpl.provideLicenseStorageProvider.get(), singletonCImpl.masterApiService(), singletonCImpl.provideLicenceDtoMapperProvider.get());


                    case 1:

                        // Storage depends on the Context from id 2, so it shares the context
                        // instance produced by the contacts module.
                        return (T) HiltModule_ProvideLicenseStorageFactory.provideLicenseStorage(singletonCImpl.hiltModule, singletonCImpl.provideContextProvider.get());


                    case 2:

                        // The application context goes through the contacts module before being
                        // cached, so storage sees whatever that module returns.
                        return (T) HiltModule_ProvideContextFactory.provideContext(singletonCImpl.hiltModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));


                    case 3:

                        // Both network strings come from NetworkModule and are cached as
                        // singletons after the first read.
                        return (T) NetworkModule_ProvideApiMasterUrlFactory.provideApiMasterUrl(singletonCImpl.networkModule);


                    case 4:

                        return (T) NetworkModule_ProvideMasterAuthKeyFactory.provideMasterAuthKey(singletonCImpl.networkModule);


                    case 5:

                        return (T) HiltModule_ProvideLicenceDtoMapperFactory.provideLicenceDtoMapper(singletonCImpl.hiltModule);


                    case 6:

                        // The feature_call handler used by CallService and the feature_call
                        // CallViewModel; it is separate from the MainModule handler at id 9.
                        return (T) HiltModule_ProvideCallsHandlerFactory.provideCallsHandler(singletonCImpl.hiltModule3);


                    case 7:

                        // The core_contacts repository shares the single ContentResolver from id 8
                        // with the data-layer repositories at ids 10 and 11.
                        return (T) HiltModule_ProvideContactRepositoryFactory.provideContactRepository(singletonCImpl.hiltModule2, singletonCImpl.provideContentProvider.get());


                    case 8:

                        // Takes the application context directly from its module, not the cached
                        // Context of id 2.
                        return (T) HiltModule_ProvideContentProviderFactory.provideContentProvider(singletonCImpl.hiltModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));


                    case 9:

                        // The handler type from the service package, used only by the older
                        // CallViewModel (case 2 of the view model provider).
                        return (T) MainModule_ProvideCallsHandlerFactory.provideCallsHandler(singletonCImpl.mainModule);


                    case 10:

                        // Constructed directly, not through a module; its only input is the shared
                        // ContentResolver.
                        return (T) new cz.belsator.caller.data.ContactsRepository(singletonCImpl.provideContentProvider.get());


                    case 11:

                        // Same construction as id 10; both repositories therefore query the same
                        // resolver instance.
                        return (T) new CallsRepository(singletonCImpl.provideContentProvider.get());


                    case 12:

                        // The first use triggers authApiService(), which also needs the
                        // LicenseRepository (id 0), so logging in may create the whole license
                        // chain.
                        return (T) HiltModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.hiltModule, singletonCImpl.authApiService(), singletonCImpl.provideLicenseStorageProvider.get());


                    case 13:

                        return (T) NetworkModule_ProvideGastroAuthKeyFactory.provideGastroAuthKey(singletonCImpl.networkModule);


                    case 14:

                        // The HTTP client is built with the same cached key string as the auth API
                        // service, from id 13.
                        return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.networkModule, singletonCImpl.provideGastroAuthKeyProvider.get());


                    default:
                        // Reached only if a provider was created with an id outside 0 to 14.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
