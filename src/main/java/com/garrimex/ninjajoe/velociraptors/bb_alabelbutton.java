/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_alabelbutton {
  bb_alabelbutton() {
  }
}
