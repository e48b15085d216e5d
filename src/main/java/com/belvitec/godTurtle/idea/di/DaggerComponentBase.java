/*
 * Package-private abstract class with no members, so it cannot be instantiated directly.
 */
package com.belvitec.godTurtle.idea.di;

abstract class DaggerComponentBase {
}
