package editor;

import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number that CHAR(...) lists for a character code: CHAR gives the bytes of each number, so a
 * character beyond ASCII goes as its UTF-8 bytes read as one number (235, ë, gives 0xC3AB). Half
 * of a surrogate pair has no bytes of its own and goes as it is. Fails on anything else.
 */
final class lifted667 extends Strategy 
{ 
  public static final lifted667 instance = new lifted667();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    char c = (char)((IStrategoInt)term).intValue();
    if(Character.isSurrogate(c))
      return term;
    int bytes = 0;
    for(byte b : String.valueOf(c).getBytes(StandardCharsets.UTF_8))
      bytes = bytes << 8 | b & 0xFF;
    return context.getFactory().makeInt(bytes);
  }
}
