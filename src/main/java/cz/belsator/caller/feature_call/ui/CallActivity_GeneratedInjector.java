/*
 * Entry point installed in Hilt's ActivityComponent. Casting that component to this type and
 * calling injectCallActivity fills a CallActivity's injected fields.
 */
package cz.belsator.caller.feature_call.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={ActivityComponent.class})
@OriginatingElement(topLevelClass=CallActivity.class)
public abstract interface CallActivity_GeneratedInjector {
    public abstract void injectCallActivity(CallActivity callActivity);
}
