/*
 * A checked exception with no message, thrown when a system service is unavailable.
 */
package cz.talriria.bor3.audio;

public class ServiceNotFoundException extends Exception {
	private static final long serialVersionUID = -6868912062771354020L;

}
