/*
 * Runs Server.main against a scripted console and checks that the whole printed transcript matches
 * the expected plugin output exactly, from the enable banner to the disable banner.
 */
package fr.melmerio.welcomeplugin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class WelcomePluginTest {

    @Test
    public void welcomes() throws Exception {
        // Standard input and output are replaced before Server.main runs, because the server reads
        // its console lines from System.in and every sender prints through System.out.
        System.setIn(new ByteArrayInputStream("join Alice\njoin Bob\njoin Alice\nAlice: /welcome\n/welcome\n".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        assertEquals("\u00a76WelcomePlugin\u00a7a Enabled\n1\n<Alice> Hi Alice\n[to Alice] \u00a7aWelcome to Stand-in\n"
                + "1\n2\n<Bob> Hi Bob\n[to Bob] \u00a7aWelcome to Stand-in\n3\n2\n<Alice> Hi Bob\n\u00a76WelcomePlugin\u00a7c Disabled\n",
                out.toString("UTF-8"));
    }
}
