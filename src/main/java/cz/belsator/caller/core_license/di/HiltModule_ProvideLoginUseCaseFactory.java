/*
 * Produces a LoginUseCase from an AuthRepository through the module method. It sits at the end of
 * the auth chain: storage and API service feed the repository, which feeds this use case.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.domain.repository.AuthRepository;
import cz.belsator.caller.core_license.domain.usecase.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  public static LoginUseCase provideLoginUseCase(HiltModule instance, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(authRepository));
  }
}
