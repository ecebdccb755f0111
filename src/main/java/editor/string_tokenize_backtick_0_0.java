/*
 * Splits a list of integer character codes into a list of tokens, where twelve consecutive
 * elements equal to 96 act as a separator. It recurses on the list. If the list starts with twelve
 * such codes, it tokenizes what follows and puts editor_2.constNil0 in front as a new token.
 * Otherwise it tokenizes the tail and prepends the head to the first token of that result. An
 * empty list yields editor_2.constCons33 and ends the recursion. The rules appear twice, and the
 * second copy runs whenever attempt1 gives up. Non-list input returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 

  /**
   * Shared singleton. The recursive calls below go through this method on the same object.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Every exit below pops this trace frame exactly once: popOnSuccess with a term, popOnFailure
    // with null.
    context.push("string_tokenize_backtick_0_0");
    // input keeps the original list because term is overwritten while the match walks down the
    // list. Each rule resets term to input before it looks at the list again.
    IStrategoTerm input = term;
    // Base case of the recursion: the empty list gives editor_2.constCons33 directly, without
    // building any token.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
      term = editor_2.constCons33;
    } else {
      term = input;
      attempt1: {
        // twelve backticks in a row separate tokens
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          // Each nesting level requires a non-empty list whose head is the integer 96 and then
          // steps to the tail. Eleven matches followed by anything else fall through, so shorter
          // runs of 96 stay ordinary characters.
          IStrategoTerm tick1 = ((IStrategoList) term).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue()) {
            term = ((IStrategoList) term).tail();
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
              IStrategoTerm tick2 = ((IStrategoList) term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue()) {
                term = ((IStrategoList) term).tail();
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                  IStrategoTerm tick3 = ((IStrategoList) term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue()) {
                    term = ((IStrategoList) term).tail();
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                      IStrategoTerm tick4 = ((IStrategoList) term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue()) {
                        term = ((IStrategoList) term).tail();
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                          IStrategoTerm tick5 = ((IStrategoList) term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue()) {
                            term = ((IStrategoList) term).tail();
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                              IStrategoTerm tick6 = ((IStrategoList) term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue()) {
                                term = ((IStrategoList) term).tail();
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                  IStrategoTerm tick7 = ((IStrategoList) term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue()) {
                                    term = ((IStrategoList) term).tail();
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                      IStrategoTerm tick8 = ((IStrategoList) term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue()) {
                                        term = ((IStrategoList) term).tail();
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                          IStrategoTerm tick9 = ((IStrategoList) term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue()) {
                                            term = ((IStrategoList) term).tail();
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                              IStrategoTerm tick10 = ((IStrategoList) term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue()) {
                                                term = ((IStrategoList) term).tail();
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                  IStrategoTerm tick11 = ((IStrategoList) term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue()) {
                                                    term = ((IStrategoList) term).tail();
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                      IStrategoTerm tick12 = ((IStrategoList) term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue()) {
                                                        // rest is the list after the twelfth 96. With
                                                        // thirteen in a row, rest begins with the
                                                        // thirteenth, which the recursion then treats as an
                                                        // ordinary character starting the next token.
                                                        IStrategoTerm rest = ((IStrategoList) term).tail();
                                                        term = input;
                                                        // The recursion goes one level deeper per separator
                                                        // here and per character in the rule below, so Java
                                                        // stack depth grows with the length of the input.
                                                        IStrategoTerm tokens = invoke(context, rest);
                                                        if (tokens == null) {
                                                          // A failed recursion after a full twelve-element
                                                          // match skips the per-character rule and leaves
                                                          // attempt1 entirely, so the second copy tries the
                                                          // same match and fails.
                                                          break attempt1;
                                                        }
                                                        // checkListTail makes sure the recursive result is a
                                                        // list before it is used as a cons tail. If it is
                                                        // not, attempt1 is abandoned.
                                                        IStrategoList tokenList = Term.checkListTail(tokens);
                                                        if (tokenList == null) {
                                                          break attempt1;
                                                        }
                                                        // Puts editor_2.constNil0 in front as the token that
                                                        // begins after the separator. Example: for [120,
                                                        // twelve 96s, 121], the call on [121] gives R, this
                                                        // level gives [constNil0 | R], and the level for 120
                                                        // turns that into [[120 | constNil0] | R].
                                                        term = termFactory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return term;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when the first twelve elements did not all match. The list is reset so the
        // per-character rule sees it from its head.
        term = input;
        // otherwise the character joins the first token of the tokenized rest
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm character = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          // Tokenizes the tail first; character is then added to the front of the first token of
          // that result. If this call fails, control falls out of attempt1 to the second copy.
          term = invoke(context, tail);
          if (term != null) {
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
              IStrategoTerm firstToken = ((IStrategoList) term).head();
              IStrategoTerm otherTokens = ((IStrategoList) term).tail();
              // The annotations of the recursive result list are copied onto the rebuilt list, so
              // replacing its first token keeps them.
              IStrategoList annos = term.getAnnotations();
              term = firstToken;
              // The character can only be prepended if the first token is itself a list, and the
              // remaining tokens must form a list to serve as the new tail.
              IStrategoList firstTokenList = Term.checkListTail(firstToken);
              if (firstTokenList != null) {
                IStrategoTerm extendedToken = termFactory.makeListCons(character, firstTokenList);
                term = otherTokens;
                IStrategoList otherTokenList = Term.checkListTail(otherTokens);
                if (otherTokenList != null) {
                  term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                      Term.checkListAnnos(termFactory, annos));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // Reached when the tail's result is not a non-empty list with a list head and a list
            // tail. The result is then the single token [character], and the tokens from the tail
            // are not kept.
            term = termFactory.makeListCons(termFactory.makeListCons(character,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Second copy of both rules. Unlike attempt1, a mismatch or failed recursion here returns
      // null instead of falling further.
      term = input;
      // Non-list inputs pass this check, fail every list test below and end in failure.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm tick1 = ((IStrategoList) term).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue()) {
            term = ((IStrategoList) term).tail();
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
              IStrategoTerm tick2 = ((IStrategoList) term).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue()) {
                term = ((IStrategoList) term).tail();
                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                  IStrategoTerm tick3 = ((IStrategoList) term).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue()) {
                    term = ((IStrategoList) term).tail();
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                      IStrategoTerm tick4 = ((IStrategoList) term).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue()) {
                        term = ((IStrategoList) term).tail();
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                          IStrategoTerm tick5 = ((IStrategoList) term).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue()) {
                            term = ((IStrategoList) term).tail();
                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                              IStrategoTerm tick6 = ((IStrategoList) term).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue()) {
                                term = ((IStrategoList) term).tail();
                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                  IStrategoTerm tick7 = ((IStrategoList) term).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue()) {
                                    term = ((IStrategoList) term).tail();
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                      IStrategoTerm tick8 = ((IStrategoList) term).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue()) {
                                        term = ((IStrategoList) term).tail();
                                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                          IStrategoTerm tick9 = ((IStrategoList) term).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue()) {
                                            term = ((IStrategoList) term).tail();
                                            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                              IStrategoTerm tick10 = ((IStrategoList) term).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue()) {
                                                term = ((IStrategoList) term).tail();
                                                if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                  IStrategoTerm tick11 = ((IStrategoList) term).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue()) {
                                                    term = ((IStrategoList) term).tail();
                                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                                      IStrategoTerm tick12 = ((IStrategoList) term).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue()) {
                                                        IStrategoTerm rest = ((IStrategoList) term).tail();
                                                        term = input;
                                                        // Same separator rule as in attempt1, but here a
                                                        // failed recursion or a non-list result makes the
                                                        // whole call fail.
                                                        IStrategoTerm tokens = invoke(context, rest);
                                                        if (tokens == null) {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        IStrategoList tokenList = Term.checkListTail(tokens);
                                                        if (tokenList == null) {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        term = termFactory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return term;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        term = input;
        // Non-list input stops here, since neither the separator rule nor the per-character rule
        // can apply to it.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm character = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        // A failure anywhere in the tail makes this whole call fail.
        term = invoke(context, tail);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm firstToken = ((IStrategoList) term).head();
          IStrategoTerm otherTokens = ((IStrategoList) term).tail();
          IStrategoList annos = term.getAnnotations();
          term = firstToken;
          IStrategoList firstTokenList = Term.checkListTail(firstToken);
          if (firstTokenList != null) {
            IStrategoTerm extendedToken = termFactory.makeListCons(character, firstTokenList);
            term = otherTokens;
            IStrategoList otherTokenList = Term.checkListTail(otherTokens);
            if (otherTokenList != null) {
              // Same rebuild as in attempt1: character goes onto the front of the first token, and
              // the list's annotations are kept.
              term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, otherTokenList),
                  Term.checkListAnnos(termFactory, annos));
            } else {
              // When the result's shape does not allow the prepend, here and in the two else
              // branches below, the outcome is the single token [character], as at the end of
              // attempt1.
              term = termFactory.makeListCons(termFactory.makeListCons(character,
                  (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            }
          } else {
            term = termFactory.makeListCons(termFactory.makeListCons(character,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          }
        } else {
          term = termFactory.makeListCons(termFactory.makeListCons(character, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0);
        }
      } else {
        term = editor_2.constCons33;
      }
    }
    // Shared success exit for the empty-list base case and for the per-character rule of the
    // second copy.
    context.popOnSuccess();
    return term;
  }

}
