/*
 * Abstract Application base that adds no members of its own.
 */
package mods.app.core

import android.app.Application

abstract class BaseApplication : Application()
