/*
 * Obtains a LicenseDtoMapper from the module without any inputs, so it depends on nothing else in
 * the license graph.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.data.mapper.LicenseDtoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideLicenceDtoMapperFactory implements Factory<LicenseDtoMapper> {
  // The null check still applies, so a module that returns null makes this call throw.
  public static LicenseDtoMapper provideLicenceDtoMapper(HiltModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenceDtoMapper());
  }
}
