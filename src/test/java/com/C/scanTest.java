/*
 * Checks that scanning a folder registers procs in line order with their parsed arguments.
 */
package com.C;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.M.config;

public class scanTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void argumentForms() throws Exception
	{
		config con = config.getInstance();
		// The config is a shared instance, so its procs are cleared before scanning.
		con.cleanProcMap();
		Files.write(new File(tmp.getRoot(), "a.tcl").toPath(), ("  # proc hidden {x} {\n"
				+ "proc log args {\n"
				+ "proc opt {{pwd {}} {msg \"a b\"} {n 3} {tree {a {b c}}}} {\n"
				+ "Page instproc open {url} {\n").getBytes());
		scan.scanApiProc(con, tmp.getRoot().getPath());
		assertEquals(3, con.getApiProcSize());
		assertEquals("log", con.getApiProc(0));
		assertEquals("{args=}", con.getApiProcArgs("log").toString());
		assertEquals("opt", con.getApiProc(1));
		// The quotes around "a b" are removed, {} becomes an empty default, and only the outer
		// braces of the nested default are stripped.
		assertEquals("{pwd=, msg=a b, n=3, tree=a {b c}}", con.getApiProcArgs("opt").toString());
		assertEquals("open", con.getApiProc(2));
		assertEquals("{url=}", con.getApiProcArgs("open").toString());
	}
}
