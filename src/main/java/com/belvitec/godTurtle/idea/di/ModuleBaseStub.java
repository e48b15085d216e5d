/*
 * Declares an empty package-private abstract class with no members.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ModuleBaseStub {
}
