/*
 * Declares an abstract class whose body is empty, with no members.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBaseD2 {
}
