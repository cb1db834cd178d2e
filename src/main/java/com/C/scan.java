/*
 * Walks a folder tree and registers each proc declared in its .tcl files, with argument names and
 * defaults, in the given config, which is returned. scanApiProc recurses into subfolders. For each
 * match it uses words three ways: to split the line, the argument list, and each argument.
 */
package com.C;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import com.M.config;

public class scan {

	public static config scanApiProc(config con, String path)
	{
		File[] files = new File(path).listFiles();
		// listFiles gives null when the path is not a readable folder, so the config comes back
		// unchanged.
		if (files == null)
		{
			System.out.println("Not a folder: " + path);
			return con;
		}
		// Sorting makes the registration order follow path names, not the file system's listing
		// order.
		Arrays.sort(files);
		List<String> keys = Arrays.asList(con.getFunctionKeyWords());
		for (File f : files)
		{
			if (f.isDirectory())
				con = scanApiProc(con, f.getPath());
			else if (f.getName().endsWith(".tcl"))
			{
				try (BufferedReader in = new BufferedReader(new FileReader(f)))
				{
					String line;
					while ((line = in.readLine()) != null)
					{
						line = line.trim();
						// Lines are trimmed first, so an indented comment such as "  # proc x" is
						// skipped too.
						if (line.startsWith("#"))
							continue;
						List<String> w = words(line);
						// "proc name args", or "Class instproc name args"
						for (int k = 0; k < 2 && k + 2 < w.size(); k++)
						{
							if (!keys.contains(w.get(k)))
								continue;
							LinkedHashMap<String, String> args = new LinkedHashMap<String, String>();
							for (String a : words(w.get(k + 2)))
							{
								List<String> p = words(a);
								// An argument of {n 3} yields n=3, while a bare name or {pwd {}}
								// maps to an empty default.
								args.put(p.get(0), p.size() > 1 ? p.get(1) : "");
							}
							con.setApiProc(con.getApiProcSize(), w.get(k + 1));
							con.setApiProcArgs(w.get(k + 1), args);
							break;
						}
					}
				}
				catch (IOException e)
				{
					System.out.println(e.getMessage());
				}
			}
		}
		return con;
	}

	// Splits Tcl text into words, taking one level of enclosing braces or quotes off each.
	private static List<String> words(String s)
	{
		List<String> list = new ArrayList<String>();
		int i = 0, n = s.length();
		while (i < n)
		{
			int start = i;
			char c = s.charAt(i);
			if (Character.isWhitespace(c))
				i++;
			else if (c == '{')
			{
				int depth = 0;
				do
				{
					c = s.charAt(i++);
					depth += c == '{' ? 1 : c == '}' ? -1 : 0;
				} while (i < n && depth > 0);
				// With balanced braces the closing one is dropped; if they never close, everything
				// after the opening brace is kept.
				list.add(s.substring(start + 1, depth == 0 ? i - 1 : i));
			}
			else if (c == '"')
			{
				i = s.indexOf('"', i + 1);
				if (i < 0)
					i = n;
				// An unclosed quote runs to the end of the string; i++ steps past the closing
				// quote.
				list.add(s.substring(start + 1, i++));
			}
			else
			{
				while (i < n && !Character.isWhitespace(s.charAt(i)))
					i++;
				list.add(s.substring(start, i));
			}
		}
		return list;
	}
}
