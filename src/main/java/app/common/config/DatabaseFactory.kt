/*
 * Opens the Room database file ocr.db and upgrades it one version at a time, from 1 through 8,
 * using the listed migrations. When no migration path exists, Room drops and recreates the tables.
 * Main-thread queries are allowed. The DAO accessors below take that built database.
 */
package app.common.config

import android.app.Application
import androidx.room.Room
import com.teldabex.tibetanlanguage.model.local.AppDataBase

/**
 * app 本地持久化数据库访问入口
 */
fun buildDatabase(application: Application): AppDataBase = Room
    .databaseBuilder(application, AppDataBase::class.java, "ocr.db")
    .fallbackToDestructiveMigration()
    .allowMainThreadQueries()
    .enableMultiInstanceInvalidation()
    .addMigrations(AppDataBase.migrate1To2)
    .addMigrations(AppDataBase.migrate2To3)
    .addMigrations(AppDataBase.migrate3To4)
    .addMigrations(AppDataBase.migrate4To5)
    .addMigrations(AppDataBase.migrate5To6)
    .addMigrations(AppDataBase.migrate6To7)
    .addMigrations(AppDataBase.migrate7To8)
    .build()

fun aiMessageDao(appDataBase: AppDataBase) = appDataBase.aiMessageDao()

fun settingsDao(appDataBase: AppDataBase) = appDataBase.settingsDao()
