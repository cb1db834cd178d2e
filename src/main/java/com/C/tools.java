/*
 * Turns the procs collected in the config into one snippet file per proc in the output folder, and
 * lets command-line arguments override the config's folders.
 */
package com.C;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import com.M.config;

public class tools {

	// args[0] is the API folder, args[1] the output folder; a missing one keeps the config's.
	public static config setConfigArgs(config con, String[] args)
	{
		if (args.length > 0)
			con.setApiPath(args[0]);
		if (args.length > 1)
			con.setOutputPath(args[1]);
		return con;
	}

	public static boolean writeSnippetContent(config con)
	{
		// With no procs, nothing is written and the output folder is never created.
		if (con.getApiProcSize() == 0)
			return false;
		File folder = new File(con.getOutputPath());
		folder.mkdirs();
		for (int i = 0; i < con.getApiProcSize(); i++)
		{
			String name = con.getApiProc(i);
			StringBuilder content = new StringBuilder(name);
			int n = 0;
			for (Map.Entry<String, String> a : con.getApiProcArgs(name).entrySet())
				content.append(" ${").append(++n).append(':')
						.append(a.getValue().isEmpty() ? a.getKey() : a.getValue()).append('}');
			try (Writer out = new FileWriter(new File(folder, name + ".sublime-snippet")))
			{
				out.write("<snippet>\n\t<content><![CDATA[" + content + "]]></content>\n\t<tabTrigger>" + name
						+ "</tabTrigger>\n\t<scope>source.tcl</scope>\n</snippet>\n");
			}
			catch (IOException e)
			{
				System.out.println(e.getMessage());
				// The first failed write ends the loop, and files already written stay in place.
				return false;
			}
		}
		return true;
	}
}
