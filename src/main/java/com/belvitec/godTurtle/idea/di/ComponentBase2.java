/*
 * Declares an empty abstract class that holds no state and no behavior.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBase2 {
}
