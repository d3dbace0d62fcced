/*
 * Creates SQLite open helpers after checking that the configuration has a callback and a non-empty
 * name. It then rebuilds the configuration around this factory's own context and passes its fields
 * to FrameworkOpenHelper. As a delegate factory, build ignores the factory it is given and wraps
 * the same context in a loader.
 */
package app.database

import android.content.Context
import loaders.ContextLoader
import loaders.DelegateFactory
import loaders.Loader
import loaders.MultiLoaderFactory
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper

class DatabaseOpenHelperFactory(var context: Context) : DelegateFactory, OpenHelperFactory {
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val callback = configuration.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = configuration.name
        // An empty name such as "" is rejected the same way as null, before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        val config = OpenHelperConfiguration(context, name, callback, true)
        return FrameworkOpenHelper(
            config.context,
            config.name,
            config.callback,
            config.requireNoBackupDirectory,
            config.allowDataLoss
        )
    }

    override fun build(factory: MultiLoaderFactory): Loader = ContextLoader(context, 2)
}
