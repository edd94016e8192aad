# Stand-in for the game's server: err_code 0 when header t is TOKEN (argv: PORT TOKEN).
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        ok = self.headers.get('t') == sys.argv[2]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b'{"err_code":%d}' % (0 if ok else 1))


HTTPServer(('localhost', int(sys.argv[1])), Handler).serve_forever()
