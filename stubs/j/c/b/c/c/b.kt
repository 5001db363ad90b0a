// Stand-in for the ads SDK's object wrapper, which hands the setup callback to the SDK.
package j.c.b.c.c

class b(val a: Any)
