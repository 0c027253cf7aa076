/*
 * Adds nothing to BorActivity; it behaves exactly like its parent.
 */
package cz.talriria.bor3;

public class BorMain extends BorActivity {

}
