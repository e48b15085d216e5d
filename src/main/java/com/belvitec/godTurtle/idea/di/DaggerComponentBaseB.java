/*
 * Empty package-private abstract class that declares no members.
 */
package com.belvitec.godTurtle.idea.di;

abstract class DaggerComponentBaseB {
}
