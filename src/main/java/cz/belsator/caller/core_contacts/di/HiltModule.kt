/*
 * Dagger bindings for the contacts layer: a ContentResolver taken from the context and a
 * ContactsRepository built on it. Nothing here is scoped, so each injection gets a new
 * ContactsRepositoryImpl.
 */
package cz.belsator.caller.core_contacts.di

import android.content.ContentResolver
import android.content.Context
import cz.belsator.caller.core_contacts.data.ContactsRepositoryImpl
import cz.belsator.caller.core_contacts.domain.repository.ContactsRepository
import dagger.Module
import dagger.Provides

@Module
class HiltModule {

    @Provides
    fun provideContext(context: Context): Context = context

    @Provides
    fun provideContentProvider(context: Context): ContentResolver = context.contentResolver

    @Provides
    fun provideContactRepository(contentResolver: ContentResolver): ContactsRepository =
        ContactsRepositoryImpl(contentResolver)
}
