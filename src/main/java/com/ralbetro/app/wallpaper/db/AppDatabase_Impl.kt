/*
 * Concrete AppDatabase. It gives the open-helper factory schema version 4 with the CREATE
 * statements for the Category and Image tables. Each DAO accessor call builds a new DAO.
 */
package com.ralbetro.app.wallpaper.db

import data.CategoryDao
import data.FavouriteDao
import data.ImageDao
import persistence.DbConfig

class AppDatabase_Impl : AppDatabase() {

    /**
     * Image rows are keyed by the autoincrement ind, which the DAO orders by. The catalog id
     * column is not unique, so ImageDao.save runs an UPDATE by id before it inserts.
     */
    override fun createOpenHelper(config: DbConfig) = config.openHelperFactory.create(config, 4,
        "CREATE TABLE Category (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, is_active INTEGER NOT NULL DEFAULT 1)",
        "CREATE TABLE Image (ind INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, category_id TEXT NOT NULL, path TEXT NOT NULL, is_active INTEGER NOT NULL, is_favourite INTEGER NOT NULL, favourite_time INTEGER NOT NULL, is_downloaded INTEGER NOT NULL, downloaded_time INTEGER NOT NULL, media_uri TEXT, date_added INTEGER NOT NULL, video_name TEXT NOT NULL DEFAULT '', duration INTEGER NOT NULL DEFAULT 0)")

    override fun categoryDao() = CategoryDao(this)

    override fun imageDao() = ImageDao(this)

    override fun favouriteDao() = FavouriteDao(this)
}
