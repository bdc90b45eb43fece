// Stand-in for the client framework, not the real one.
package so.kernel.client.elf;

import javax.swing.JTextField;

/**
 * A text field.
 */
public class ElfField extends JTextField
{
}
