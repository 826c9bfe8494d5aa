/*
 * Tests XmlFactory's round trip through a caller-supplied XmlModel: write hands the list to the
 * model to build a document under the named root element and saves it at the path, and read hands
 * each element back to the model to rebuild the list. It also checks that write failures from the
 * file system or from the model reach the caller unwrapped, and that many threads reading one file
 * at once all get the same list.
 */
package org.solvevik.commons.multimedia.xml.dom4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A caller's model: one user element a name */
	private static final XmlModel USERS = new XmlModel() {

		// The read test expects one name per user element, in document order.
		@Override
		public Object readData(Element element) {
			return element.attributeValue("name");
		}

		@Override
		public Document writeData(Element element, List<?> dataList) {
			// The cast throws ClassCastException for any item that is not a String, which the
			// second failure case relies on.
			for (Object name : dataList)
				element.addElement("user").addAttribute("name", (String) name);
			return element.getDocument();
		}
	};

	@Test
	public void writtenListReadsBack() throws Exception {
		String path = folder.getRoot().getPath() + "/users.xml";
		XmlFactory.write("users", Arrays.asList("ann", "bob"), path, USERS);
		assertEquals(Arrays.asList("ann", "bob"), XmlFactory.read(path, USERS));
	}

	@Test
	public void failedWriteReachesTheCaller() throws Exception {
		try {
			// The parent folder is missing, so opening the output file fails.
			XmlFactory.write("users", Arrays.asList("ann"), folder.getRoot().getPath() + "/no/users.xml", USERS);
			fail("a folder that does not exist was written");
		} catch (FileNotFoundException expected) {
		}
		try {
			// An Integer item makes the model's cast fail, and the test expects that exception
			// itself rather than a wrapped one.
			XmlFactory.write("users", Arrays.asList(1), folder.newFile().getPath(), USERS);
			fail("the model's failure was swallowed");
		} catch (ClassCastException expected) {
		}
	}

	@Test
	public void readsAtTheSameTimeInManyThreads() throws Exception {
		final String path = folder.getRoot().getPath() + "/users.xml";
		XmlFactory.write("users", Arrays.asList("ann", "bob"), path, USERS);
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<List>> results = new ArrayList<Future<List>>();
		// 400 reads on 8 threads, so many of them overlap on the same file.
		for (int i = 0; i < 400; i++)
			results.add(pool.submit(new Callable<List>() {
				public List call() throws Exception {
					return XmlFactory.read(path, USERS);
				}
			}));
		// get rethrows any exception a read raised, wrapped in ExecutionException, which fails the
		// test.
		for (Future<List> result : results)
			assertEquals(Arrays.asList("ann", "bob"), result.get());
		pool.shutdown();
	}

}
