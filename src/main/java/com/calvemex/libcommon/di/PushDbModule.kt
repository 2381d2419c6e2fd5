/*
 * Dagger module that builds a single Room database stored in the file "message.db" and hands it to
 * whatever component installs this module.
 */
package com.calvemex.libcommon.di

import android.content.Context
import androidx.room.Room
import com.calvemex.libcommon.db.MessageDB
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PushDbModule {

    @Singleton
    @Provides
    fun provideMessageDB(application: Context): MessageDB {
        // Room applies each registered migration in order, from the version stored on the device
        // up to the database's current version.
        return Room.databaseBuilder(application, MessageDB::class.java, "message.db")
            .addMigrations(MessageDB.MIGRATION_1_2)
            .addMigrations(MessageDB.MIGRATION_2_3)
            .addMigrations(MessageDB.MIGRATION_3_4)
            .addMigrations(MessageDB.MIGRATION_4_5)
            .addMigrations(MessageDB.MIGRATION_5_6)
            .build()
    }
}
