package config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * class which has the JColorChooser implementation
 */
class ColorChooserFrame extends JPanel implements ChangeListener, ActionListener {

    JColorChooser jcc;
    JButton jbOk , jbCancel;
    JPanel  p;
    JFrame frame;
    Color newColor;
    JComponent obj;

    /**
     * obj receives the chosen color as its background; frm is the window closed by either button.
     */
    public ColorChooserFrame(JFrame frm, JComponent obj) {
		
        this.obj = obj;
	this.frame = frm;

	// Set up the layout of the panel
	setLayout(new BorderLayout());

        p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.LINE_AXIS));

        // OK button, when clicked the new selected color will get set
        jbOk = new JButton("Ok");
        jbOk.setMnemonic(KeyEvent.VK_O);
	jbOk.setActionCommand("ok");
        jbOk.addActionListener(this);

        // Cancel button, selected text color will not get set
        jbCancel = new JButton("Cancel");
	jbCancel.setMnemonic(KeyEvent.VK_C);
	jbCancel.setActionCommand("cancel");
        jbCancel.addActionListener(this);

        // set up the color chooser panel
        jcc = new JColorChooser(Color.yellow );
        newColor = jcc.getColor();
        jcc.getSelectionModel().addChangeListener(this);
        jcc.setBorder(BorderFactory.createTitledBorder("Choose Text Color"));

	// The wide rigid area pushes both buttons toward the right edge.
	p.add(Box.createRigidArea (new Dimension(300, 0)));
	p.add(jbOk);
	p.add(Box.createRigidArea(new Dimension(10,0)));
	p.add(jbCancel);
	
	add (jcc, BorderLayout.CENTER);
	add(p,BorderLayout.SOUTH);  
     }

    // Handles the ChangeEvent from the color chooser, remembers the selected color.
    public void stateChanged(ChangeEvent e) {
	// Tracks every change so Ok can apply the last color picked.
	newColor = jcc.getColor();
     }

    public void actionPerformed(ActionEvent e)
    {
	String command = e.getActionCommand();
		
	// Ok applies the colour last shown, the starting one when nothing was changed.
	if(command.equals("ok")) {
	    obj.setBackground(newColor);
	    this.frame.dispose();   
	} else if(command.equals("cancel"))
	    this.frame.dispose();
     }
}
//eof ColorChooserFrame class
