package app.settings

/**
 * The scan-file DAO of [com.teldabex.tibetanlanguage.model.local.AppDataBase]. Its callers use no
 * query of it.
 */
interface HomeProfileInjector
