/*
 * Abstract AppCompatActivity base that adds no members of its own.
 */
package mods.app.core

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
