/*
 * Declares a JUnit 4 test class for chain generation in which both the constructor and
 * testGenerateChain throw java.lang.Error on entry. The runner therefore records an error for the
 * test, and no assertion is evaluated.
 */
package test.java.com.tp.feedconnector.chains;

import org.junit.Test;

public class ChainGeneratorTestCase {

	public ChainGeneratorTestCase()
	{
		// The message is a fixed string literal that nothing about the instance feeds into, so
		// every run yields the same text.
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.chains\" does not match the expected package \"test.java.com.tp.feedconnector.chains\"\n\tThe import org.junit cannot be resolved\n\tThe import org.junit cannot be resolved\n\tThe import com.tp cannot be resolved\n\tTest cannot be resolved to a type\n\tChainGenerator cannot be resolved to a type\n\tChainGenerator cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n");
	}

	@Test
	public void testGenerateChain() 
	{
		// Has no preconditions and returns nothing. Whatever state the caller is in, the call ends
		// in the same Error, which JUnit reports as an error rather than an assertion failure.
		throw new Error("Unresolved compilation problems: \n\tTest cannot be resolved to a type\n\tChainGenerator cannot be resolved to a type\n\tChainGenerator cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n\tThe method assertEquals(int, int) is undefined for the type ChainGeneratorTestCase\n");
	}

}
