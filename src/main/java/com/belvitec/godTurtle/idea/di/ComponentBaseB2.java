/*
 * An abstract class with no fields or methods; it defines nothing.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBaseB2 {
}
