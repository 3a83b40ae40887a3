// Stand-in for vivo's ad SDK (not its code): called type (the app hands none, so it has no members).
package com.vivo.mobilead.model;

public class VLocation {
}
