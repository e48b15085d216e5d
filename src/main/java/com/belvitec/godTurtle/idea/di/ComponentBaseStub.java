/*
 * Declares an empty package-private abstract class with no fields or methods.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBaseStub {
}
