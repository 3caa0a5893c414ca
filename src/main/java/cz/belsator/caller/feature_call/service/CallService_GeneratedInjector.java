/*
 * Entry point installed in Hilt's ServiceComponent. Hilt_CallService casts its component to this
 * type and calls injectCallService from onCreate to fill CallService's fields.
 */
package cz.belsator.caller.feature_call.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={ServiceComponent.class})
@OriginatingElement(topLevelClass=CallService.class)
public abstract interface CallService_GeneratedInjector {
    public abstract void injectCallService(CallService callService);
}
